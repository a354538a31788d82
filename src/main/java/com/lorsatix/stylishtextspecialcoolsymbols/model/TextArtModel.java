package com.lorsatix.stylishtextspecialcoolsymbols.model;

/**
 * One text art row with id and the decorations put left and right of the text, stored as passed.
 */
public class TextArtModel {
    String id,left,right;
    public TextArtModel(String id, String left, String right) {
        this.id = id;
        this.left = left;
        this.right = right;
        }
    public String getLeft() {
        return left;
        }
    public String getRight() {
        return right;
        }
}
