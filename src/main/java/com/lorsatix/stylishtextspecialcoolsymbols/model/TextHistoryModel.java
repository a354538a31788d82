package com.lorsatix.stylishtextspecialcoolsymbols.model;

/**
 * Holds one saved text row: its id and the text, both kept as strings.
 */
public class TextHistoryModel {
    String id;
    String txt;
    public TextHistoryModel(String id,String txt){
        this.id=id;
        this.txt=txt;
        }
    public String getTxt() {
        return txt;
        }
}
