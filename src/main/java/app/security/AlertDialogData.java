/*
 * Holds the text of a simple one-button alert, which SecurityCoreImp.showAlertView turns into a
 * view request.
 */
package app.security;

public class AlertDialogData {
    public String title;
    public String content;
    public String buttonText;
    public Runnable action;

    public AlertDialogData(String title, String content, String buttonText, Runnable action) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.action = action;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
