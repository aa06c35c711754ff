/*
 * Holds the task fields that queryDiamondShareInfo returns: activity and task ids, status, type,
 * uid and a count. toString lists every field.
 */
package app.channel.stub;

public class DiamondShareHtmlInfo {
    public long activityId;
    public long taskId;
    public int taskStatus;
    public int taskType;
    public int uid;
    public int num;

    @Override
    public String toString() {
        return "DiamondShareHtmlInfo{" +
                "activityId=" + activityId +
                ", taskId='" + taskId + '\'' +
                ", taskStatus=" + taskStatus +
                ", taskType='" + taskType + '\'' +
                ", uid='" + uid + '\'' +
                ", num=" + num +
                '}';
    }
}
