/*
 * Checks the URL builders in ShopUrls against strings assembled from the same base, suffix and
 * scode pieces, for a caller with no user and for user id 7. Most builders take an item id and a
 * user id. They yield the page template, which already ends with the suffix, followed either by
 * one more suffix or by the scode and a suffix. Builders that break this pattern are checked one
 * by one, and the second test covers the two helpers that take a LoginBean.
 */
package com.ralnevio.meilirizhao.utils;

import static org.junit.Assert.assertEquals;

import com.ralnevio.meilirizhao.config.AppConstants;
import com.ralnevio.meilirizhao.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BinaryOperator;

@RunWith(RobolectricTestRunner.class)
public class ShopUrlsTest {
    /**
     * Every shop page lives under this folder of the web base.
     */
    private static final String BASE = AppConstants.WEB_BASE_URL + "wweb_8/";
    private static final String SUFFIX = AppConstants.URL_SUFFIX;
    /** The scode of user id 7. */
    private static final String SCODE = "&scode=Nw";

    @Test
    public void idPagesWithAndWithoutUser() {
        // Each row pairs a page file name with its builder, applied as (item id, user id).
        Object[][] pages = {
                {"outshop", (BinaryOperator<String>) ShopUrls::outShopUrl},
                {"shop", (BinaryOperator<String>) ShopUrls::shopUrl},
                {"bbs_detail", (BinaryOperator<String>) ShopUrls::bbsDetailUrl},
                {"useditem", (BinaryOperator<String>) ShopUrls::usedItemUrl},
                {"house", (BinaryOperator<String>) ShopUrls::houseUrl},
                {"news", (BinaryOperator<String>) ShopUrls::newsUrl},
                {"yellow", (BinaryOperator<String>) ShopUrls::yellowUrl},
                {"luck_moneys_detail", (BinaryOperator<String>) ShopUrls::luckMoneyDetailUrl},
                {"job_detail", (BinaryOperator<String>) ShopUrls::jobDetailUrl},
                {"1yuan_products_comment", (BinaryOperator<String>) ShopUrls::oneYuanCommentUrl},
        };
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            BinaryOperator<String> builder = (BinaryOperator<String>) page[1];
            // The template ends with the suffix, and the builder appends it again.
            String url = BASE + page[0] + ".php?accid=144&id=9" + SUFFIX;
            // With no user, only the second suffix follows the template.
            assertEquals(url + SUFFIX, builder.apply("9", null));
            // With a user, the scode goes between the template's suffix and the appended one.
            assertEquals(url + SCODE + SUFFIX, builder.apply("9", "7"));
        }
        // productUrl does not double the suffix, unlike the table's pages. An empty user id counts
        // as no user here.
        assertEquals(BASE + "product.php?accid=144&id=9" + SUFFIX, ShopUrls.productUrl("9", ""));
        assertEquals(BASE + "product.php?accid=144&id=9" + SCODE + SUFFIX, ShopUrls.productUrl("9", "7"));
        String oneYuan = BASE + "1yuan_products_detail.php?accid=144&pid=p1&tid=t2" + SUFFIX;
        // oneYuanDetailUrl takes product and t ids and doubles the suffix like the table's pages.
        assertEquals(oneYuan + SUFFIX, ShopUrls.oneYuanDetailUrl("p1", "t2", ""));
        assertEquals(oneYuan + SCODE + SUFFIX, ShopUrls.oneYuanDetailUrl("p1", "t2", "7"));
        // Without a user there is no page at all: the result is an empty string, not a bare
        // template.
        assertEquals("", ShopUrls.myLuckMoneysUrl(null));
        // The user id appears twice, as uid in the query and as the scode: template, suffix,
        // scode, suffix.
        assertEquals(BASE + "myluck_moneys.php?accid=144&uid=7" + SUFFIX + SCODE + SUFFIX, ShopUrls.myLuckMoneysUrl("7"));
    }

    @Test
    public void appendHelpersDependOnTheUser() {
        LoginBean user = new LoginBean();
        user.id = "7";
        LoginBean guest = new LoginBean();
        // A bean with an id gets scode then suffix. A bean without an id, or no bean, gets only
        // the suffix.
        assertEquals("u" + SCODE + SUFFIX, ShopUrls.appendScodeFromBean("u", user));
        assertEquals("u" + SUFFIX, ShopUrls.appendScodeFromBean("u", guest));
        assertEquals("u" + SUFFIX, ShopUrls.appendScodeFromBean("u", null));
        // For a logged-in user the url comes back unchanged. The suffix is added only for a guest
        // or a null bean.
        assertEquals("u", ShopUrls.appendSuffixIfNoUser("u", user));
        assertEquals("u" + SUFFIX, ShopUrls.appendSuffixIfNoUser("u", guest));
        assertEquals("u" + SUFFIX, ShopUrls.appendSuffixIfNoUser("u", null));
    }
}
