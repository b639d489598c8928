/*
 * Turns a JSON reply into a Version holding a version string and an APK link. parse returns null
 * for empty input; otherwise it returns a Version whose fields stay null when their key is absent
 * or JSON null.
 */
package com.zf.entity;

import com.zf.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Version {
    private String new_version;
    private String url_apk;

    public String getNew_version() {
        return this.new_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public String getUrl_apk() {
        return this.url_apk;
    }

    public void setUrl_apk(String url_apk) {
        this.url_apk = url_apk;
    }

    /**
     * A malformed body is caught and its stack trace printed, so the caller gets a Version holding
     * whatever fields were set before the failure instead of an exception.
     */
    public static Version parse(String result) throws Exception {
        System.out.println("json:" + result);
        if (StringUtils.isEmpty(result)) {
            return null;
        }
        Version version = new Version();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.isNull("version")) {
                version.setNew_version(jsonObject.getString("version"));
            }
            if (!jsonObject.isNull("url")) {
                version.setUrl_apk(jsonObject.getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return version;
    }
}
