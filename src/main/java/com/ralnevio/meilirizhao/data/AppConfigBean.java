package com.ralnevio.meilirizhao.data;

public class AppConfigBean {
    private About about;

    public About getAbout() {
        return about;
    }

    public static class About {
        private String logoImageUrl;

        public String getLogoImageUrl() {
            return logoImageUrl;
        }
    }
}
