package com.ralnevio.meilirizhao.enums;

/**
 * Task kinds keyed by typeCode 0 to 5, in declaration order.
 */
public enum TaskType {
    BBS_POST(0, "论坛帖子"),ORDER(1, "普通订单"), TAKEAWAY_ORDER(2, "外卖订单"),  USED(3, "二手"), HOUSE(4, "租房"),ONESHOP(5,"一元购晒单");
    private TaskType(int typeCode,String label) {
        this.typeCode = typeCode;
        this.label = label;
    }

    /**
     * Unknown codes return null. The order of the checks does not matter because every code is
     * distinct.
     */
    public static TaskType fromCode(int typeCode) {
        if (typeCode == BBS_POST.typeCode) {
            return BBS_POST;
        }else if (typeCode == HOUSE.typeCode) {
            return HOUSE;
        }
        else if (typeCode == USED.typeCode) {
            return USED;
        } else if (typeCode == ORDER.typeCode) {
            return ORDER;
        }else if(typeCode==TAKEAWAY_ORDER.typeCode){
            return TAKEAWAY_ORDER;
        }else if(typeCode==ONESHOP.typeCode){
            return ONESHOP;
        }

        return null;
    }

    private int typeCode;
    private String label;

    public int getCode() {
        return typeCode;
    }

    public String getLabel() {
        return label;
    }
}
