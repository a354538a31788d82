/*
 * Holds one symbol with its id, name and category id, all fixed at construction and read through
 * getters.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.model;

public class SymbolsModel {
    String id;
    String name;
    String cat_id;

    /**
     * Arguments come in the order id, category id, name, which differs from the field order, so
     * callers must pass the category second.
     */
    public SymbolsModel(String id,String cat_id, String name) {
        this.id = id;
        this.name = name;
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCat_id() {
        return cat_id;
    }
}
