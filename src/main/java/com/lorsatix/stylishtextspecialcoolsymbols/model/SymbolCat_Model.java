package com.lorsatix.stylishtextspecialcoolsymbols.model;

/**
 * One category row with its id and name, stored as passed.
 */
public class SymbolCat_Model {
    String id;
    String name;
    public SymbolCat_Model(String id,String name){
        this.id=id;
        this.name=name;
        }
    public String getId() {
        return id;
        }
    public String getName() {
        return name;
        }
}
