package com.lorsatix.stylishtextspecialcoolsymbols.model;

/**
 * Holds one decorative text row: its id and the text, both kept as strings.
 */
public class DecorativeModel {
    String id;
    String name;
    public DecorativeModel(String id,String name){
        this.id=id;
        this.name=name;
        }
    public String getName() {
        return name;
        }
}
