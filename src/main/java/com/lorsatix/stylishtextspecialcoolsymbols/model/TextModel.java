/*
 * Wraps a single word string, set at construction and read back.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.model;

public class TextModel {
    String word;
    public TextModel(String word){
        this.word=word;
    }

    public String getWord() {
        return word;
    }
}
