/*
 * Mutable holder for a voice message to a buddy: its Im1v1MsgInfo, start and end times, local and
 * remote file locations, and a sent flag.
 */
package app.im.chat2;

import com.garvato.business.im.Im1v1MsgInfo;

public class ImVoiceMsg {
    public Im1v1MsgInfo msgInfo;
    public long buddyId;
    public long startTime;
    public long endTime;

    public String filePath;
    public String fileUrl;
    public String thumbPath;
    public boolean sent;

    @Override
    public String toString() {
        // Prints only msgInfo, buddyId and filePath.
        return "ImVoiceMsg{" +
                "msgInfo=" + msgInfo +
                ", buddyId=" + buddyId +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
