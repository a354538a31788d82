/*
 * Holds one emoji entry as an id and its text, both set once by the constructor and read through
 * getters.
 */
package com.lorsatix.stylishtextspecialcoolsymbols.model;

public class EmojiModel {
    String id;
    String emoji_txt;
    public EmojiModel(String id,String emoji_txt){
        this.id=id;
        this.emoji_txt=emoji_txt;
        }
    public String getId() {
        return id;
        }
    public String getEmoji_txt() {
        return emoji_txt;
        }
}
