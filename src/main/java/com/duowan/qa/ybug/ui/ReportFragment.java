/*
 * Builds and uploads an issue report for a captured screen. initViews registers for submit and
 * discard broadcasts, fades in the screenshot, and straight away opens TagEditFragment for a tag
 * at (0, 0) with request code 0x64. When the editor returns with resultCode 200, onAfterResult
 * adds the tag, keeps its attachments and calls submitTags. submitTags copies anchor positions
 * into the tag data, and submitReport then zips the logs and uploads. Any other return, a
 * confirmed discard and either upload outcome finish the host activity. At most one tag exists,
 * and the tag menu can edit it (request 0xc8) or delete it.
 */
package com.duowan.qa.ybug.ui;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.duowan.qa.ybug.ActivityTracker;
import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.config.ActionConstants;
import com.duowan.qa.ybug.ui.album.AlbumItem;
import com.duowan.qa.ybug.ui.tag.TagCloudView;
import com.duowan.qa.ybug.util.IssueReport;
import com.duowan.qa.ybug.util.ReportCleaner;
import com.duowan.qa.ybug.util.ReportUploader;
import com.duowan.qa.ybug.util.UserSession;
import com.duowan.qa.ybug.util.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment
        implements TagCloudView.TagListener {

    private static String TAG = ReportFragment.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.btg_fragment_report;
    }

    private TagCloudView tagCloudView;
    private TagView selectedTag;
    private ImageView pinImage;
    /**
     * Raw tap position of the pending tag; a new tag is placed here, while pinImage is offset by
     * half its size to center on it.
     */
    private Point anchorPoint = new Point();
    private int statusCode;
    private ArrayList<TagData> tagList;
    private ArrayList<AlbumItem> attachments;
    private String filePath;
    private String imagePath;
    private String logPath;
    private ActionReceiver actionReceiver;
    private ReportSender sender;
    private AlertDialog discardDialog;
    /**
     * Priority icon resources, loaded on the first new tag and indexed by priority; recycled in
     * onDestroy.
     */
    private TypedArray priorityIcons;
    private int orientation;
    private IssueReport report;

    @Override
    protected void initViews(ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, filePath stays null and orientation stays 0; a missing "ori" defaults
        // to portrait.
        if (args != null) {
            filePath = args.getString("file_path");
            orientation = args.getInt("ori", Configuration.ORIENTATION_PORTRAIT);
        }
        Log.d(TAG, "file path :" + filePath);
        Log.d(TAG, "ori :" + orientation);
        // Only a default branch exists, so every orientation takes the same setup.
        switch (orientation) {
            default:
                actionReceiver = new ActionReceiver(this);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ActionConstants.getSubmitAction());
                intentFilter.addAction(ActionConstants.getDiscardAction());
                // Registered on the host activity here and unregistered in onDestroy.
                getHostActivity().registerReceiver(actionReceiver, intentFilter);
                // prepare screenshot image
                ImageView imageView = (ImageView) container.findViewById(R.id.capturedImage);
                // the TagCloudView displays the added tags
                tagCloudView = (TagCloudView) container.findViewById(R.id.tagCloudView);
                pinImage = (ImageView) container.findViewById(R.id.pinImage);
                // fade in the captured image
                ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 0.0f, 1.0f);
                animator.setDuration(500).setInterpolator(new OvershootInterpolator());
                animator.start();
                // Opens the tag editor at once for a tag at the origin. The pin is not laid out
                // yet, so its width and height are 0 and its margins become 0.
                onCanvasTap(0, 0);
                break;
        }

    }

    private void requestDiscard() {
        showDiscardDialog();
    }

    private void submitTags() {
        List<TagView> tagViewList = tagCloudView.getTagViews();
        // With no tags only a toast is shown and nothing is uploaded.
        if (tagViewList.size() < 1) {
            delegate.showToast(R.string.btg_tag_num_min);
        } else {
            ArrayList<TagData> tagDataList = new ArrayList<>();
            for (TagView tagView : tagViewList) {
                Point anchorPos = tagView.getAnchorPos();
                TagData tagData = tagView.getData();
                // The anchor read at submit time overwrites the coordinates held in the tag data.
                tagData.setPxAndX(anchorPos.x).setPyAndY(anchorPos.y);
                Log.d(TAG, " tag: " + tagData);
                tagDataList.add(tagData);
            }
            tagList = tagDataList;
            if (null != sender) {
                sender.setTags(tagList);
            }
            submitReport();
        }
    }

    @Override
    public void onBeforeShow(FragmentParams currentParams) {
        super.onBeforeShow(currentParams);
        // Saves state before the editor covers this screen; onAfterResult restores it.
        saveState();
    }

    /**
     * Zips the logs and uploads the report built from the first tag.
     */
    private void submitReport() {

        // Logs under the session's log root are zipped to <external
        // storage>/<package>/ziptemp/ziplog.zip.
        String rooturl = UserSession.getInstance().getLogRoot();
        String path = Environment.getExternalStorageDirectory() + "/" +
                getActivity().getPackageName() + "/ziptemp/";
        String zipName = Environment.getExternalStorageDirectory() + "/" +
                getActivity().getPackageName() + "/ziptemp/" + "ziplog.zip";
        String fZipName = zipName;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File filer = new File(fZipName);
        // An archive left from an earlier report is deleted and recreated empty before zipping.
        if (filer.exists()) {
            filer.delete();
            try {
                filer.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        file.exists();

        try {
            ZipUtil.zip(rooturl, zipName);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed zip clears the name, so the upload below goes ahead without a log archive.
            fZipName = "";
        }

        report = new IssueReport();
        report.setDescription(tagList.get(0).getDes());
        // Priority is inverted for the report: a tag priority of 1 gives "4", and 4 gives "1".
        report.setPriority(String.valueOf(5 - tagList.get(0).getPriority()));
        report.setAssignee(tagList.get(0).getAssignee());
        report.setReporter(UserSession.getInstance().getReporter());
        IssueReport.setProjectKey(UserSession.getInstance().getProjectKey());
        report.setSummary(tagList.get(0).getDes());
        // Replaces the description set above with the first tag's text, a newline, then the
        // records from ActivityTracker.
        String message = tagList.get(0).getDes() + "\n" + ActivityTracker.getInstance().getRecorder().getRecords().toString();
        report.setDescription(message);
        showLoading(0);
        File f = null;
        // f stays null when zipping failed, and the report is uploaded without it.
        if (fZipName != "" && fZipName != null) {
            f = new File(fZipName);
        }

        ReportUploader.getInstance().upload(report, attachments, f, new ReportUploader.UploadCallback() {
            @Override
            public void onSuccess() {
                Message msg = messageHandler.obtainMessage();
                msg.arg1 = 0x79;
                msg.obj = "success";
                messageHandler.sendMessage(msg);
                hideLoading();
                // Success and error both update ReportStatus and finish the host activity, so the
                // report screen closes either way.
                ReportStatus.update(getHostActivity(), 3);
                getHostActivity().finish();
            }

            @Override
            public void onError(int code, String errMsg) {
                Message msg = messageHandler.obtainMessage();
                msg.arg1 = 0x79;
                // The uploader's error message becomes the toast text.
                msg.obj = errMsg;
                messageHandler.sendMessage(msg);
                hideLoading();
                ReportStatus.update(getHostActivity(), 3);
                getHostActivity().finish();
            }
        });

    }

    /**
     * Bound to the thread that creates the fragment; only arg1 121 (0x79, as both upload callbacks
     * set) shows a toast.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 121:
                    Toast.makeText(getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The TypedArray exists only once a tag has been added.
        if (priorityIcons != null) {
            priorityIcons.recycle();
        }

        ReportCleaner.clean(getHostActivity(), statusCode);
        // Pairs with the registration in initViews; a receiver left registered would outlive the
        // fragment.
        getHostActivity().unregisterReceiver(actionReceiver);
    }

    @Override
    public void onAfterResult(FragmentParams currentParams) {
        super.onAfterResult(currentParams);
        // Runs on every return to this screen, including a back press from the editor with null
        // params.
        ReportCleaner.prepare(getHostActivity());
        restoreState();
        // The pin is hidden once the editor closes, whatever the result.
        pinImage.setVisibility(View.GONE);
        // Only a TagEditFragment result with resultCode 200 is used. Anything else, such as null
        // params from a back press, reaches the else branch and closes the activity.
        if (currentParams != null &&
                currentParams.fragment instanceof TagEditFragment &&
                currentParams.resultCode == 200) {
            // which request code?
            Bundle result = currentParams.args;
            // 0x64 (100) comes from onCanvasTap: a new tag is added at anchorPoint and submitted
            // at once.
            if (currentParams.requestCode == 0x64) {
                int px = anchorPoint.x;
                int py = anchorPoint.y;
                if (priorityIcons == null) {

                    priorityIcons = getResources().obtainTypedArray(R.array.btg_tag_priority_res);
                }


                String text = result.getString("des");

                int typeTag = result.getInt("type", 1);

                int priorityTag = result.getInt("priority", 1);

                String assignee = result.getString("assignee");

                // Type 1 picks the bug icon, and any other type picks the improvement icon. The
                // priority icon is priorityIcons at index priorityTag, or -1 when that entry has
                // no resource.
                TagView tagView = tagCloudView.addTag(px, py, text,
                        (typeTag == 1 ? R.drawable.btg_icon_issue_type_bug : R.drawable.btg_icon_issue_type_improve),
                        priorityIcons.getResourceId(priorityTag, -1));
                TagData tagData = tagView.getData();
                tagData.setPriority(priorityTag);
                tagData.setDes(text);
                tagData.setType(typeTag);
                tagData.setAssignee(assignee);
                // Attachments picked in the editor come back under "arrayList" and are uploaded
                // with the report.
                attachments = (ArrayList<AlbumItem>) result.getSerializable("arrayList");
                submitTags();

            } else if (currentParams.requestCode == 0xc8) {
                String text = result.getString("des");

                int typeTag = result.getInt("type", 1);

                int priorityTag = result.getInt("priority", 1);
                String assignee = result.getString("assignee");
                // selectedTag is null after a delete, and then the result is ignored.
                if (null != selectedTag) {
                    selectedTag.setRippleDrawables(
                            typeTag == 1 ? R.drawable.btg_icon_issue_type_bug : R.drawable.btg_icon_issue_type_improve,
                            priorityIcons.getResourceId(priorityTag, -1)
                    );
                    selectedTag.setText(text);
                    selectedTag.getData()
                            .setDes(text)
                            .setType(typeTag)
                            .setPriority(priorityTag)
                            .setAssignee(assignee);
                }
            }
        } else {
            // Closes the whole report flow when the editor returns without a usable result.
            hideLoading();
            ReportStatus.update(getHostActivity(), 3);
            getHostActivity().finish();
        }
    }

    @Override
    public void onTagSelected(TagView tagView) {
        // Kept so the edit and delete actions know which tag they act on.
        selectedTag = tagView;
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getHostActivity(), R.style.BtgAlertDialog)
        );
        builder.setTitle(R.string.btg_tag_menu_info);
        builder.setMessage(tagView.getData().getDes())
                .setPositiveButton(R.string.btg_tag_menu_edit, new EditTagListener(this))
                .setNeutralButton(R.string.btg_tag_menu_delete, new DeleteTagListener(this))
                .setNegativeButton(R.string.btg_global_cancel, new CancelTagListener(this))
                .setOnCancelListener(new TagMenuCancelListener(this))
                .show().setCanceledOnTouchOutside(true);
        // Each way this menu closes ends in onDialogDismissed through TagMenuCancelListener.
        onDialogShown();
    }

    @Override
    public void onCanvasTap(int x, int y) {
        // With one tag already present, a tap only shows a toast.
        if (tagCloudView.getTagViews().size() >= 1) {
            delegate.showToast(R.string.btg_tag_num_max);
        } else {
            anchorPoint.x = x;
            anchorPoint.y = y;
            // Margins center the pin on the tap: a tap at (300, 400) with a 40×60 pin gives
            // margins 280 and 370.
            x = x - pinImage.getWidth() / 2;
            y = y - pinImage.getHeight() / 2;
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) pinImage.getLayoutParams();
            params.leftMargin = x;
            params.topMargin = y;
            pinImage.setLayoutParams(params);
            // INVISIBLE keeps the pin in the layout while the editor is open; onAfterResult then
            // sets it GONE.
            pinImage.setVisibility(View.INVISIBLE);
            // Request code 0x64 sends the result to the new-tag branch of onAfterResult.
            delegate.openFragment(
                    TagEditFragment.class, null, false, 0x64
            );
        }
    }

    @Override
    public boolean canGoBack() {
        // Back never pops this screen directly; it asks the user to confirm the discard instead.
        showDiscardDialog();
        return false;
    }

    /**
     * Show discard alert dialog
     */
    private void showDiscardDialog() {
        // Stops a second dialog from stacking; DiscardCancelListener clears the field when the
        // dialog is cancelled.
        if (null == discardDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    new ContextThemeWrapper(getHostActivity(), R.style.BtgAlertDialog)
            );
            builder.setMessage(R.string.btg_report_discard_alert)
                    .setPositiveButton(R.string.btg_global_confirm, new ReportFragment.ConfirmDiscardListener(this))
                    .setNegativeButton(R.string.btg_global_cancel, new CancelDiscardListener(this))
                    .setOnCancelListener(new DiscardCancelListener(this));
            discardDialog = builder.show();
            discardDialog.setCanceledOnTouchOutside(true);
            onDialogShown();
        }
    }


    class ActionReceiver extends BroadcastReceiver {

        final ReportFragment owner;

        ActionReceiver(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                String action = intent.getAction();
                if (ActionConstants.getSubmitAction().equals(action) ) {

                    // The image and log paths from the broadcast are stored before submitting.
                    imagePath = intent.getStringExtra("image_file");
                    logPath = intent.getStringExtra("log_file");
                    owner.submitTags();
                } else if (ActionConstants.getDiscardAction().equals(action)) {
                    owner.requestDiscard();
                }
            }

        }
    }

    class ConfirmDiscardListener implements DialogInterface.OnClickListener {
        final ReportFragment owner;

        ConfirmDiscardListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            Log.d(TAG, "exit: delete file: " + owner.filePath);
            // cancel() also runs DiscardCancelListener, which clears discardDialog and restores
            // state before the activity finishes.
            dialogInterface.cancel();
            owner.onDialogDismissed();
            ReportStatus.update(owner.getHostActivity(), 3);
            owner.getHostActivity().finish();
        }
    }

    class CancelDiscardListener implements DialogInterface.OnClickListener {
        final ReportFragment owner;

        CancelDiscardListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Cancelling runs DiscardCancelListener, so the field is reset and the state restored.
            dialogInterface.cancel();
        }
    }

    class DiscardCancelListener implements DialogInterface.OnCancelListener {
        final ReportFragment owner;

        DiscardCancelListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            owner.discardDialog = null;
            owner.onDialogDismissed();
            owner.restoreState();
        }
    }

    //region Tag Menu Listeners
    class EditTagListener implements DialogInterface.OnClickListener {
        final ReportFragment owner;

        EditTagListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancelling runs TagMenuCancelListener, which reports the dialog as dismissed.
            dialog.cancel();
            Bundle bundle = new Bundle();
            bundle.putParcelable("tag", owner.selectedTag.getData());
            // The tag's current data goes under "tag"; request code 0xc8 sends the result to the
            // edit branch of onAfterResult.
            owner.delegate.openFragment(TagEditFragment.class, bundle, false, 0xc8);
        }
    }

    class DeleteTagListener implements DialogInterface.OnClickListener {
        final ReportFragment owner;

        DeleteTagListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            owner.tagCloudView.removeTag(owner.selectedTag);
            // Cleared so that a later edit result has no tag to apply to.
            owner.selectedTag = null;
        }
    }

    class CancelTagListener implements DialogInterface.OnClickListener {
        final ReportFragment owner;

        CancelTagListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class TagMenuCancelListener implements DialogInterface.OnCancelListener {
        final ReportFragment owner;

        TagMenuCancelListener(ReportFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // The menu buttons call cancel(), and taps outside or back also cancel, so every close
            // reaches this.
            owner.onDialogDismissed();
        }
    }
    //endregion
}
