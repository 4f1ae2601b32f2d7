/*
 * Builds an app listing from one JSON object by copying eight named string values into private
 * fields, which the setters may later overwrite.
 */
package com.evvolin.djmusicplayer.model;

import org.json.JSONObject;

public class MoreAppData {

    private String aId;

    private String appName;

    private String dAId;

    private String logo;

    private String packageName;

    private String playstoreLink;

    private String promoBanner;

    private String shortDiscription;

    /**
     * A null argument returns at once and leaves every field null; otherwise optString gives an
     * empty string for a missing key and a string form for a non-string value, so after parsing no
     * field is null.
     */
    public MoreAppData(final JSONObject result) {
        if (result == null) {
            return;
        }

        // Keys are matched case-sensitively, so each literal must match the JSON exactly,
        // including the underscore in Playstore_Link and the spelling ShortDiscription.
        aId = result.optString("AId");
        appName = result.optString("AppName");
        dAId = result.optString("DAId");
        logo = result.optString("Logo");
        packageName = result.optString("PackageName");
        playstoreLink = result.optString("Playstore_Link");
        promoBanner = result.optString("PromoBanner");
        shortDiscription = result.optString("ShortDiscription");
    }

    public void setAId(final String aId) {
        this.aId = aId;
    }

    public String getAId() {
        return aId;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setDAId(final String dAId) {
        this.dAId = dAId;
    }

    public String getDAId() {
        return dAId;
    }

    public void setLogo(final String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPlaystoreLink(final String playstoreLink) {
        this.playstoreLink = playstoreLink;
    }

    public String getPlaystoreLink() {
        return playstoreLink;
    }

    public void setPromoBanner(final String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setShortDiscription(final String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }
}
