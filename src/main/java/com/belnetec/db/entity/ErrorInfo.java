/*
 * Holds one error record with a string code, a type and three message texts, and maps an integer
 * app-language code from LanguageManager to one of those texts. Reading and writing use the same
 * mapping: 0 selects messageCn, 7 selects messageVie, and any other value uses messageEn. The
 * static int constants name a few numeric error codes.
 */
package com.belnetec.db.entity;

import android.content.Context;

import com.belnetec.devpkg.utils.language.LanguageManager;

public class ErrorInfo {

    /**
     * 未登录
     */
    public static final int USER_NOT_LOGIN = 3000;
    /**
     * 非法解锁
     */
    public static final int UNLOCK_NO = 3001;

    /**
     * userId不能为空
     */
    public static final int USERID_UN_NOT_NULL = 3002;


    public static final int OTHER_ERROR = 11111;

    private Long id;
    private String code;
    private String lang;
    private String messageCn;
    private String messageEn;
    private String messageVie;
    private int type;

    /**
     * Example: an app language of 7 returns messageVie, and a language of 3 falls to the default
     * and returns messageEn. The result is null if the chosen field was never set.
     */
    public String getMessage(Context context) {
        int language = LanguageManager.getAppLanguage(context);
        String msg;
        // 0: 中文, 7: 越南语, 其余: 英文
        switch (language) {
            case 0:
                msg = getMessageCn();
                break;
            case 7:
                msg = getMessageVie();
                break;
            // Case 2 shares the default branch, so 2 and every value not listed end up with the
            // English text.
            case 2:
            default:
                msg = getMessageEn();
                break;
        }
        return msg;
    }

    /**
     * Uses the same mapping as getMessage, so a text stored for language L is the one getMessage
     * returns while the app language is L.
     */
    public void setMessage(int language, String message) {

        switch (language) {
            case 0:
                setMessageCn(message);
                break;
            case 7:
                setMessageVie(message);
                break;
            case 2:
            default:
                setMessageEn(message);
                break;
        }

    }

    /**
     * The lang field is only stored; getMessage reads the app's language from the Context instead.
     */
    public ErrorInfo(Long id, String code, String lang, String messageCn,
                     String messageEn, String messageVie, int type) {
        this.id = id;
        this.code = code;
        this.lang = lang;
        this.messageCn = messageCn;
        this.messageEn = messageEn;
        this.messageVie = messageVie;
        this.type = type;
    }

    public ErrorInfo() {

    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessageCn() {
        return this.messageCn;
    }

    public void setMessageCn(String messageCn) {
        this.messageCn = messageCn;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessageEn() {
        return messageEn;
    }

    public void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public String getMessageVie() {
        return messageVie;
    }

    public void setMessageVie(String messageVie) {
        this.messageVie = messageVie;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
