package com.ralnevio.meilirizhao.data.home;

public class AppShortcutEntity {

    /**
     * Where a shortcut or a push leads: the page url, and from 1 when a push opened it.
     */
    public static class Mapping {
        private String url;
        private int from;

        public String getUrl() {
            return url;
        }

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }
    }
}
