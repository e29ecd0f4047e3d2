package com.ralnevio.meilirizhao.enums;

/**
 * Takeaway order states. statusCode runs 0 to 6 while flowValue skips 4 (Sended is 5), so the two
 * numbers cannot be used in place of each other.
 */
public enum TakeawayOrderStatusType {
    ToBePay(0, 1, "未支付"),                                                 //未支付
    ToBeSend(1, 2, "已支付"),                                                //已支付
    TobeReceiver(2, 3, "到场付款"),                                          //到场付款
    Sended(3, 5, "已配送"),                                                   //已配送
    Finish(4,6,"已完成"),                                                    //订单已完成
    Applying(5,7,"申请中"),                                                   //申请中
    Cancel(6,8,"已退款");                                                  //已退款
    private TakeawayOrderStatusType(int statusCode,int flowValue,String label) {
        this.statusCode = statusCode;
        this.flowValue = flowValue;
        this.label = label;
    }

    /**
     * Maps a flowValue back to its state. Values outside 1, 2, 3, 5, 6, 7 and 8, including 4,
     * return null, so callers must check the result.
     */
    public static TakeawayOrderStatusType fromFlowValue(int flowValue) {
        if (flowValue == ToBePay.flowValue) {
            return ToBePay;
        }
        else if (flowValue == ToBeSend.flowValue) {
            return ToBeSend;
        }else if(flowValue==TobeReceiver.flowValue){
            return TobeReceiver;
        }else if(flowValue==Finish.flowValue){
            return Finish;
        }else if(flowValue==Sended.flowValue){
            return Sended;
        }else if(flowValue==Applying.flowValue){
            return Applying;
        }else if(flowValue==Cancel.flowValue){
            return Cancel;
        }

        return null;
    }



    private int statusCode;
    private int flowValue;
    private String label;

    public String getLabel() {
        return label;
    }

    public int getFlowValue() {
        return flowValue;
    }
}
