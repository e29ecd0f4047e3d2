package com.ralnevio.meilirizhao.enums;

/**
 * Sort options for takeaway lists. In every constant, sortId and sortCode hold the same value.
 */
public enum TakeAwayTypeBySort {
    NearBy(1,1,"离我最近"),Sales(0,0,"销量最好"),Sentiment(3,3,"配送最快"),Discuss(2,2,"评论最好");


    private int sortId;
    private int sortCode;
    private String label;
    TakeAwayTypeBySort(int sortId, int sortCode,String label) {
        this.sortId = sortId;
        this.sortCode = sortCode;
        this.label = label;
    }

    public static TakeAwayTypeBySort fromSortId(int sortId) {
        if (sortId == Sentiment.sortId) {
            return Sentiment;
        }
        else if (sortId == Sales.sortId) {
            return Sales;
        }
        else if (sortId == NearBy.sortId) {
            return NearBy;
        }
        else if (sortId == Discuss.sortId) {
            return Discuss;
        }

        return null;
    }
    /**
     * Labels are indexed by sortId, not declaration order, so index 0 is Sales. Every id from 0 to
     * the constant count minus one must exist, or fromSortId returns null here.
     */
    public static String[] getLabels(){
        String[] results=new String[values().length];
        for(int i=0;i<values().length;i++){
            results[i]= fromSortId(i).getLabel();
        }
        return results;
    }

    public int getSortId() {
        return sortId;
    }

    public String getLabel() {
        return label;
    }
}
