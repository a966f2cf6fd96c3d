/*
 * Holds the four strings of one lesson. LessonDisplay fills them with optString, so a field
 * missing from the JSON arrives as an empty string, never null.
 */
package com.dalbetra.cybersecurity.model;

// One lesson of the database: {"name","url","title","header"}
public class remotedata {

    String name, url, title, header;

    public remotedata(String name, String url, String title, String header) {
        this.name = name;
        this.url = url;
        this.title = title;
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }
}
