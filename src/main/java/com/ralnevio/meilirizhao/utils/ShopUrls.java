/*
 * Builds addresses of the app's web pages from fixed templates under AppConstants.WEB_BASE_URL,
 * each with a slot for an id. When a user id is present, "&scode=" and the value ScodeEncoder
 * derives from that id are added after the formatted template. Without one, only
 * AppConstants.URL_SUFFIX is added. Two helpers apply the same choice to an address built
 * elsewhere, testing a LoginBean instead of an id string. Every builder uses TextHelper.isEmpty,
 * so a null and an empty user id are treated the same.
 */
package com.ralnevio.meilirizhao.utils;

import com.ralnevio.meilirizhao.config.AppConstants;
import com.ralnevio.meilirizhao.data.LoginBean;

public class ShopUrls {
    private static final String outShopUrl=AppConstants.WEB_BASE_URL+"wweb_8/outshop.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String shopUrl=AppConstants.WEB_BASE_URL+"wweb_8/shop.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String bbsDetailUrl=AppConstants.WEB_BASE_URL+"wweb_8/bbs_detail.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String usedItemUrl=AppConstants.WEB_BASE_URL+"wweb_8/useditem.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String houseUrl=AppConstants.WEB_BASE_URL+"wweb_8/house.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String newsUrl=AppConstants.WEB_BASE_URL+"wweb_8/news.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String productUrl=AppConstants.WEB_BASE_URL+"wweb_8/product.php?accid=144&id=%s";
    private static final String yellowUrl=AppConstants.WEB_BASE_URL+"wweb_8/yellow.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    //pid(要跳转的主键id) tid(活动id)
    private static final String oneYuanDetailUrl=AppConstants.WEB_BASE_URL+"wweb_8/1yuan_products_detail.php?accid=144&pid=%1$s&tid=%2$s"+AppConstants.URL_SUFFIX;
    private static final String oneYuanCommentUrl=AppConstants.WEB_BASE_URL+"wweb_8/1yuan_products_comment.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String luckMoneyDetailUrl=AppConstants.WEB_BASE_URL+"wweb_8/luck_moneys_detail.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    /**
     * Unlike the other templates, this one takes a user id, which fills uid in the query and also
     * produces the scode.
     */
    private static final String myLuckMoneysUrl=AppConstants.WEB_BASE_URL+"wweb_8/myluck_moneys.php?accid=144&uid=%s"+AppConstants.URL_SUFFIX;
    private static final String jobDetailUrl=AppConstants.WEB_BASE_URL+"wweb_8/job_detail.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;
    private static final String dynamicUrl=AppConstants.WEB_BASE_URL+"wweb_8/dynamic.php?accid=144&id=%s"+AppConstants.URL_SUFFIX;

    /**
     * An empty or null user id returns "" instead of an address, because the page belongs to one
     * user. For user "42" the result is the template with uid=42, then "&scode=" and the encoded
     * id, then the suffix.
     */
    public static String myLuckMoneysUrl(String userid){
        if (TextHelper.isEmpty(userid)){
            return "";
        }
        return String.format(myLuckMoneysUrl, userid)+"&scode="+ScodeEncoder.encode(userid)+AppConstants.URL_SUFFIX;
    }

    /**
     * 给指定的h5页面地址添加用户访问的scode值
     * @param url
     * @param userBean
     * @return
     */
    public static String appendScodeFromBean(String url, LoginBean userBean) {
        // A null bean or an empty id gets only the suffix, so callers may pass null for a
        // logged-out user.
        if (userBean == null || TextHelper.isEmpty(userBean.id)){
            return url+AppConstants.URL_SUFFIX;
        }
        return url+"&scode="+ScodeEncoder.encode(userBean.id)+AppConstants.URL_SUFFIX;
    }

    /**
     * The pattern for all id-based builders below: an empty user id picks the plain form, and
     * otherwise the encoded id comes before the suffix. String.format writes a null item id as the
     * text "null".
     */
    public static String yellowUrl(String yellowId,String userid){
        if(TextHelper.isEmpty(userid)){
            return String.format(yellowUrl,yellowId)+AppConstants.URL_SUFFIX;
        }
        return String.format(yellowUrl,yellowId)+"&scode="+ScodeEncoder.encode(userid)+AppConstants.URL_SUFFIX;
    }
    /**
     * 一元购详情页面地址
     * @param pid 是产品id
     * @param tid 是活动id
     */
    public static String oneYuanDetailUrl(String pid, String tid,String userid){
        if (TextHelper.isEmpty(userid)){
            return String.format(oneYuanDetailUrl, pid, tid) + AppConstants.URL_SUFFIX;
        }
        return String.format(oneYuanDetailUrl, pid, tid) + "&scode="+ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }
    /**
     * 用户未登录时在指定地址后追加后缀
     * @param url
     * @param userBean
     * @return 用户没登陆返回追加了后缀的地址，登陆了原样返回地址
     */
    public static String appendSuffixIfNoUser(String url, LoginBean userBean) {
        if (userBean == null || TextHelper.isEmpty(userBean.id)) {
            return url + AppConstants.URL_SUFFIX;
        }
        return url;
    }

    public static String luckMoneyDetailUrl(String luckMoneyId, String userid) {
        if (TextHelper.isEmpty(userid)){
            return String.format(luckMoneyDetailUrl, luckMoneyId) + AppConstants.URL_SUFFIX;
        }
        return String.format(luckMoneyDetailUrl, luckMoneyId) + "&scode="+ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }

    public static String productUrl(String productId, String userid) {
        if (TextHelper.isEmpty(userid)){
            return String.format(productUrl,productId)+AppConstants.URL_SUFFIX;
        }
        return String.format(productUrl, productId) + "&scode=" + ScodeEncoder.encode(userid)+AppConstants.URL_SUFFIX;
    }

    /**
     * n_id is placed into the query as given; like the other builders, nothing here URL-encodes
     * it.
     */
    public static String newsUrl(String n_id, String userid) {
        if (TextHelper.isEmpty(userid)){
            return String.format(newsUrl,n_id)+AppConstants.URL_SUFFIX;
        }
        return String.format(newsUrl, n_id) + "&scode=" + ScodeEncoder.encode(userid)+AppConstants.URL_SUFFIX;
    }

    public static String usedItemUrl(String itemid, String userid) {
        if (TextHelper.isEmpty(userid)){
            return String.format(usedItemUrl,itemid)+AppConstants.URL_SUFFIX;
        }
        return String.format(usedItemUrl, itemid) + "&scode=" + ScodeEncoder.encode(userid)+AppConstants.URL_SUFFIX;
    }

    public static String houseUrl(String itemid, String userid) {
        if (TextHelper.isEmpty(userid)){
            return String.format(houseUrl,itemid)+AppConstants.URL_SUFFIX;
        }
        return String.format(houseUrl, itemid) + "&scode=" + ScodeEncoder.encode(userid)+AppConstants.URL_SUFFIX;
    }

    /**
     * Every id passed here lands unescaped in the query string, so it must already be safe to
     * place there.
     */
    public static String bbsDetailUrl(String bbsid, String userid) {
        if (TextHelper.isEmpty(userid)) {
            return String.format(bbsDetailUrl, bbsid) + AppConstants.URL_SUFFIX;
        }
        return String.format(bbsDetailUrl, bbsid) + "&scode=" + ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }

    public static String shopUrl(String shopid, String userid) {
        if (TextHelper.isEmpty(userid)) {
            return String.format(shopUrl, shopid) + AppConstants.URL_SUFFIX;
        }
        return String.format(shopUrl, shopid) + "&scode=" + ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }

    /**
     * Differs from shopUrl only in the page path of its template.
     */
    public static String outShopUrl(String shopid,String userid){
        if (TextHelper.isEmpty(userid)) {
            return String.format(outShopUrl, shopid) + AppConstants.URL_SUFFIX;
        }
        return String.format(outShopUrl, shopid) + "&scode=" + ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }

    /**
     * Takes a single pid for the id slot, unlike oneYuanDetailUrl, which also needs a tid.
     */
    public static String oneYuanCommentUrl(String pid,String userid){
        if (TextHelper.isEmpty(userid)){
            return String.format(oneYuanCommentUrl, pid) + AppConstants.URL_SUFFIX;
        }
        return String.format(oneYuanCommentUrl, pid) + "&scode=" + ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }

    /**
     * 店铺招聘一条招聘信息的具体页面href
     */
    public static String jobDetailUrl(String jobid, String userid) {
        // Same empty-id test as the other builders; jobid fills the template's single slot.
        if (TextHelper.isEmpty(userid)) {
            return String.format(jobDetailUrl, jobid) + AppConstants.URL_SUFFIX;
        }
        return String.format(jobDetailUrl, jobid) + "&scode=" + ScodeEncoder.encode(userid) + AppConstants.URL_SUFFIX;
    }
}
