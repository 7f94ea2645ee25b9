/*
 * Gson model for one content record. Its named fields hold ids, judulContentApk, contentApk, an
 * image value, a sysdate string, a package name, an app name and a user id, and each value is also
 * carried under a numeric key "0" to "8" in a separate field. All values stay the raw JSON
 * strings, and any absent key leaves its field null. ApiPost returns a raw ResponseBody rather
 * than these objects, so turning a response into Posts is a separate parsing step.
 */
package com.jaltalin.simss4.walkthrough.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post {

    @SerializedName("id_apk_content")
    @Expose
    private String idApkContent;
    @SerializedName("0")
    @Expose
    private String _0;
    @SerializedName("id_apk")
    @Expose
    private String idApk;
    @SerializedName("1")
    @Expose
    private String _1;
    @SerializedName("judul_content_apk")
    @Expose
    private String judulContentApk;
    @SerializedName("2")
    @Expose
    private String _2;
    @SerializedName("content_apk")
    @Expose
    private String contentApk;
    @SerializedName("3")
    @Expose
    private String _3;
    @SerializedName("img_apk")
    @Expose
    private String imgApk;
    @SerializedName("4")
    @Expose
    private String _4;
    /**
     * sysdate stays a plain string exactly as received; nothing here parses or checks it as a
     * date.
     */
    @SerializedName("sysdate")
    @Expose
    private String sysdate;
    @SerializedName("5")
    @Expose
    private String _5;
    @SerializedName("package_name_apk")
    @Expose
    private String packageNameApk;
    @SerializedName("6")
    @Expose
    private String _6;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("7")
    @Expose
    private String _7;
    @SerializedName("id_user")
    @Expose
    private String idUser;
    @SerializedName("8")
    @Expose
    private String _8;

    /**
     * Fills judulContentApk, contentApk, imgApk, sysdate and appName in that parameter order. All
     * five are strings, so swapped arguments still compile. The ids, packageNameApk, idUser and
     * every numeric-key field stay null. Gson does not run this constructor when it parses.
     */
    public Post(String judulContentApk, String contentApk, String imgApk, String sysdate, String appName) {
        this.judulContentApk = judulContentApk;
        this.contentApk = contentApk;
        this.imgApk = imgApk;
        this.sysdate = sysdate;
        this.appName = appName;
    }

    public String getIdApkContent() {
        return idApkContent;
    }

    public void setIdApkContent(String idApkContent) {
        this.idApkContent = idApkContent;
    }

    /**
     * The numeric-key accessors get0 to get8 are separate from the named ones; setting one never
     * changes the other.
     */
    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }

    public String getIdApk() {
        return idApk;
    }

    public void setIdApk(String idApk) {
        this.idApk = idApk;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    public String getJudulContentApk() {
        return judulContentApk;
    }

    public void setJudulContentApk(String judulContentApk) {
        this.judulContentApk = judulContentApk;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String getContentApk() {
        return contentApk;
    }

    public void setContentApk(String contentApk) {
        this.contentApk = contentApk;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String getImgApk() {
        return imgApk;
    }

    public void setImgApk(String imgApk) {
        this.imgApk = imgApk;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String getSysdate() {
        return sysdate;
    }

    public void setSysdate(String sysdate) {
        this.sysdate = sysdate;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String getPackageNameApk() {
        return packageNameApk;
    }

    public void setPackageNameApk(String packageNameApk) {
        this.packageNameApk = packageNameApk;
    }

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }

}
