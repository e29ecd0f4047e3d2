package com.ralnevio.meilirizhao.enums;

/**
 * Home page and list template kinds. Home modules use ids 1 to 18 with 5 unassigned, and list and
 * detail item templates start at 1001. templateName always equals the constant name.
 */
public enum TemplateType {
    Ad(15,"Ad"),                                              //资源位
    ShortCut(14,"ShortCut"),                                   //快捷菜单
    OS(4,"OS"),                                               //抢购广告
    CityNews(6,"CityNews"),                                   //本地热点
    ShopRecommend(1,"ShopRecommend"),                          //优质商家
    PanicBuy(3,"PanicBuy"),                                    //疯狂抢购
    OneShopping(7,"OneShopping"),                              //一元购
    Used(8,"Used"),                                           //二手市场
    House(9,"House"),                                        //租房模块
    BBS(10,"BBS"),                                          //论坛
    GroupBuy(11,"GroupBuy"),                                //团购秒杀
    JFBuy(12,"JFBuy"),                                      //积分抢购
    RedPacket(13,"RedPacket"),                             //红包送不停
    ProductList(2,"ProductList"),                              //商品列表
    Recruit(18,"Recruit"),                              //招聘
    Coupon(17,"Coupon"),                                 //优惠券
    Limittime(16,"Limittime"),                               //限时特惠
    ProductListHeader(1001,"ProductListHeader"),                 //文章列表头
    BBS_POST(1002,"BBS_POST"),                           //文章列表单个post
    BBS_HD(1003,"BBS_HD"),// 活动类型的帖子
    BBS_HEADER(1004,"BBS_HEADER");// bbs 帖子详情头
    private TemplateType(int templateId,String templateName) {
        this.templateId = templateId;
        this.templateName = templateName;
    }

    /**
     * Linear search by id in which the first matching branch wins, so ids must stay unique. Any id
     * not listed, such as 0 or 5, returns null. A new constant also needs a branch here, otherwise
     * fromId never returns it.
     */
    public static TemplateType fromId(int templateId) {                    //首页模板
        if (templateId == Ad.templateId) {                                   //资源位
            return Ad;
        }else if (templateId == ShortCut.templateId) {                   //快捷菜单
            return ShortCut;
        } else if (templateId == OS.templateId) {                       //抢购广告
            return OS;
        }else if(templateId==CityNews.templateId){                      //本地热点
            return CityNews;
        }else if(templateId==ShopRecommend.templateId){                  //优质商家
            return ShopRecommend;
        }else if(templateId==PanicBuy.templateId){                 //疯狂抢购
            return PanicBuy;
        }
        else if(templateId==OneShopping.templateId){                //一元购
            return OneShopping;
        }else if(templateId==Used.templateId){                    //二手市场
            return Used;
        }
        else if(templateId==House.templateId){                //租房模块
            return House;
        }else if(templateId==BBS.templateId){                   //论坛
            return BBS;
        }else if(templateId==GroupBuy.templateId){              //团购秒杀
            return GroupBuy;
        }
        else if(templateId==JFBuy.templateId){             //积分抢购
            return JFBuy;
        }else if(templateId==RedPacket.templateId){          //红包
            return RedPacket;
        }
        else if(templateId==ProductList.templateId){            //商品列表
            return ProductList;
        }
        else if(templateId==Recruit.templateId){            //招聘
            return Recruit;
        }
        else if(templateId==Coupon.templateId){            //优惠券
            return Coupon;
        }
        else if(templateId==Limittime.templateId){            //限时特惠
            return Limittime;
        }
        else if(templateId==ProductListHeader.templateId){            //文章列表头
            return ProductListHeader;
        }else if(templateId==BBS_HD.templateId){
            return BBS_HD;
        }else if (templateId==BBS_POST.templateId){
            return  BBS_POST;
        }else if (templateId==BBS_HEADER.templateId){
            return BBS_HEADER;
        }

        return null;
    }

    private int templateId;
    private String templateName;

    /**
     * This is the value fromId takes to find the constant again.
     */
    public int getId() {
        return templateId;
    }
}
