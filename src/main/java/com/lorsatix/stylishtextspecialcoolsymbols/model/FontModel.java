/*
 * Holds one font style entry: an id, a style name and a sample string, each set once by the
 * constructor and exposed only through getters.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.model;

public class FontModel {
    String id,style_name,style_sample;
    public FontModel(String id, String style_name, String style_sample) {
        this.id = id;
        this.style_name = style_name;
        this.style_sample = style_sample;
        }
    public String getId() {
        return id;
        }
    public String getStyle_name() {
        return style_name;
        }
    public String getStyle_sample() {
        return style_sample;
        }
}
