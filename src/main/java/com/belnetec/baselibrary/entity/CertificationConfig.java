/*
 * Holds certification text configuration parsed by Gson. It has a list of MenuItem for the
 * certification dialog, plus two groups, one for certified and one for not-certified users, each
 * split into male and female lists. The getters return the stored objects and lists as they are,
 * so any of them is null when the JSON lacks its key.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificationConfig {
    private AuthenticationSuccessful authenticationSuccessful;

    /**
     * 认证弹窗文案
     */
    @SerializedName("dialog_authentication_privilege")
    private List<MenuItem> dialogAuthenticationPrivilege;

    public void setDialogAuthenticationPrivilege(List<MenuItem> dialogAuthenticationPrivilege) {
        this.dialogAuthenticationPrivilege = dialogAuthenticationPrivilege;
    }

    public List<MenuItem> getDialogAuthenticationPrivilege() {
        return dialogAuthenticationPrivilege;
    }

    public NotCertified getNotCertified() {
        return notCertified;
    }

    public void setNotCertified(NotCertified notCertified) {
        this.notCertified = notCertified;
    }

    private NotCertified notCertified;

    public AuthenticationSuccessful getAuthenticationSuccessful() {
        return authenticationSuccessful;
    }

    public void setAuthenticationSuccessful(AuthenticationSuccessful authenticationSuccessful) {
        this.authenticationSuccessful = authenticationSuccessful;
    }

    /**
     * Has the same shape as NotCertified, but the two are separate types, so a change to one is
     * not picked up by the other.
     */
    public static class AuthenticationSuccessful {
        /**
         * 男性
         */
        private List<MenuItem> male;
        /**
         * 女性
         */
        private List<MenuItem> female;

        public List<MenuItem> getMale() {
            return male;
        }

        public void setMale(List<MenuItem> male) {
            this.male = male;
        }

        public List<MenuItem> getFemale() {
            return female;
        }

        public void setFemale(List<MenuItem> female) {
            this.female = female;
        }
    }

    public static class NotCertified {
        /**
         * 男性
         */
        private List<MenuItem> male;
        /**
         * 女性
         */
        private List<MenuItem> female;

        public List<MenuItem> getMale() {
            return male;
        }

        public void setMale(List<MenuItem> male) {
            this.male = male;
        }

        public List<MenuItem> getFemale() {
            return female;
        }

        public void setFemale(List<MenuItem> female) {
            this.female = female;
        }
    }

}
