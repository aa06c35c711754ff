/*
 * Describes one failed RPC: a code type, the returned error code and description, and a separately
 * settable code used for reporting.
 */
package login.rpc;

public final class RpcError {

    public final int codeType;
    public final int resCode;
    public final String resDesc;
    /**
     * The only mutable field. It starts equal to resCode and is replaced through setReportResCode;
     * RpcCallbackAdapter does this for service errors by adding 10000.
     */
    public int reportResCode;

    public RpcError(int codeType, int resCode, String resDesc) {
        this.codeType = codeType;
        this.resCode = resCode;
        this.resDesc = resDesc;

        reportResCode = resCode;
    }

    /**
     * 错误类型码
     *
     * @return codeType
     */
    public int getCodeType() {
        return codeType;
    }

    /**
     * 上报的错误码
     *
     * @return reportResCode
     */
    public int getReportResCode() {
        return reportResCode;
    }

    /**
     * 返回的错误码
     *
     * @return resCode
     */
    public int getResCode() {
        return resCode;
    }

    /**
     * 错误描述
     *
     * @return resDesc
     */
    public String getResDesc() {
        return resDesc;
    }

    @Override
    public String toString() {
        return "RpcError{" +
                "codeType=" + codeType +
                ", resCode=" + resCode +
                ", resDesc='" + resDesc + '\'' +
                ", reportResCode=" + reportResCode +
                '}';
    }

    /**
     * Overwrites only the reported code, so the returned resCode stays available next to it.
     */
    public void setReportResCode(int reportResCode) {
        this.reportResCode = reportResCode;
    }
}
