/*
 * Counts of inspection results by state, each an int with a getter and a setter and 0 until set.
 * Besides the pending and complete counts named in the header comment, it also holds submitNum and
 * rejectNum.
 */
package com.obbetia.sharedlibrary.bean;

//巡检结果"pendingNum":0 待处理数量
// "completeNum":0 已完成数量
public class ProcessInspectionNumBean {

    private int pendingNum;
    private int submitNum;
    private int completeNum;
    private int rejectNum;

    public int getPendingNum() {
        return pendingNum;
    }

    public void setPendingNum(int pendingNum) {
        this.pendingNum = pendingNum;
    }

    public int getSubmitNum() {
        return submitNum;
    }

    public void setSubmitNum(int submitNum) {
        this.submitNum = submitNum;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }
}
