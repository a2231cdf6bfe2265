/*
 * Plain holder for a user's login, password, token and premium flag; it starts logged out and not
 * premium, and only the premium flag and logged-in state can be read back.
 */
package ru.valrivik.hcs.infrastructure;

public class HcsUser {

    private String mToken;
    private boolean mIsLoggedIn;
    private String mLogin;
    private String mPassword;
    private boolean mIsPremium;

    public HcsUser() {
        mIsLoggedIn = false;
        mIsPremium = false;
    }

    public void setLogin(String login) {
        this.mLogin = login;
    }
    public void setPassword(String password) {
        this.mPassword = password;
    }
    public void setToken(String token) { this.mToken = token; }
    public boolean isPremium() {return mIsPremium;}
    public void setPremium(boolean flag) {this.mIsPremium = flag;}

    public boolean isLoggedIn() {
        return mIsLoggedIn;
    }
}
