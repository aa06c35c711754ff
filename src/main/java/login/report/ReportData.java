/*
 * Mutable holder for one count metric; CountReporter builds it and hands it to WellatoReport.
 */
package login.report;

public class ReportData {

    public String countName;

    public String interName;

    public String desc;

    public int code;

    public ReportData(String countName, String interName, String desc, int code) {
        this.countName = countName;
        this.interName = interName;
        this.desc = desc;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getCountName() {
        return countName;
    }

    public String getInterName() {
        return interName;
    }



    /**
     * Quotes the three string fields and prints a null one as 'null', e.g.
     * ReportData{countName='check_phone_number', interName='x', desc='y', code=3}.
     */
    @Override
    public String toString() {
        return "ReportData{" +
                "countName='" + countName + '\'' +
                ", interName='" + interName + '\'' +
                ", desc='" + desc + '\'' +
                ", code=" + code +
                '}';
    }
}
