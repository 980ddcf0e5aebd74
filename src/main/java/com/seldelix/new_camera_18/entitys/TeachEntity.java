package com.seldelix.new_camera_18.entitys;

import java.io.Serializable;
import java.util.List;

/** One tutorial entry: a title and its content items in order. */
public class TeachEntity implements Serializable {

    private String title;
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /** type "0" is text, "1" a picture address; ct holds it. */
    public static class ContentBean implements Serializable {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }
}
