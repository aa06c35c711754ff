/*
 * Provides the screen where a bug tag is described before submission: a description field, type
 * and priority selectors, and a three-column grid of chosen images. The type and priority views
 * report clicks to onStateChanged, which keeps at most one of them selected and so controls
 * whether the priority picker is showing; the picker reports its choice back through
 * onPriorityChanged. Images come from the album picker and the preview screen, and each of these
 * replaces selectedImages and refreshes the grid. The finish and cancel buttons each open a
 * confirmation dialog, whose positive button calls submit to push the next page with the entered
 * data, or discard to pop this page.
 */
package com.duowan.qa.ybug.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.adapter.ImageGridAdapter;
import com.duowan.qa.ybug.ui.album.AlbumCallback;
import com.duowan.qa.ybug.ui.album.AlbumItem;
import com.duowan.qa.ybug.ui.album.AlbumManager;
import com.duowan.qa.ybug.ui.album.listener.ImageClickListener;
import com.duowan.qa.ybug.ui.album.options.AlbumOptions;
import com.duowan.qa.ybug.ui.album.options.AlbumPreviewOptions;
import com.duowan.qa.ybug.ui.album.options.style.AlbumStyleBuilder;
import com.duowan.qa.ybug.ui.album.widget.decoration.GridSpacingDecoration;
import com.duowan.qa.ybug.ui.report.TagPriorityPickView;
import com.duowan.qa.ybug.ui.report.TagPriorityView;
import com.duowan.qa.ybug.ui.report.TagTypeView;

import java.util.ArrayList;

/**
 * Listens both to the state views and to the priority picker. The host, data and nextPage it uses
 * are inherited from BaseFragment.
 */
public class TagEditFragment extends BaseFragment implements TagStateView.StateListener, TagPriorityPickView.PriorityListener {

    private EditText descriptionEdit;
    private TagTypeView typeView;
    private TagPriorityView priorityView;
    private TagPriorityPickView priorityPickView;
    /**
     * Holds the state view that is currently selected, or null when none is. Only onStateChanged
     * changes it.
     */
    private TagStateView selectedState;
    private ImageGridAdapter adapter;
    private int memberIconSize;
    private int assigneeSize;
    private static String TAG = TagEditFragment.class.getSimpleName();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Null until the album returns a result. It is passed back to the album and the preview so
     * they open with the current selection, and it goes into the submitted bundle as is.
     */
    private ArrayList<AlbumItem> selectedImages;

    @Override
    protected int getLayoutId() {
        return R.layout.btg_fragment_tag_edit;
    }

    @Override
    protected void initViews(ViewGroup rootView, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Shows three images per row, with 10 pixels passed to the spacing decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spacingInPixels = 10;
        recyclerView.addItemDecoration(new GridSpacingDecoration(0, spacingInPixels, spacingInPixels));
        // Tapping a grid image opens the preview at that image's position.
        adapter = new ImageGridAdapter(getActivity(), new ImageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openPreview(position);
            }
        });
        recyclerView.setAdapter(adapter);

        memberIconSize = getResources().getDimensionPixelSize(R.dimen.btg_report_member_icon_size);
        assigneeSize = getResources().getDimensionPixelSize(R.dimen.btg_report_tag_assignee_size);
        this.descriptionEdit = (EditText) rootView.findViewById(R.id.desText);
        this.typeView = (TagTypeView) rootView.findViewById(R.id.typeView);
        this.typeView.setStateListener(this);
        this.priorityPickView = (TagPriorityPickView) rootView.findViewById(R.id.priorityPickView);
        this.priorityPickView.setPriorityListener(this);
        this.priorityView = (TagPriorityView) rootView.findViewById(R.id.priorityView);
        this.priorityView.setStateListener(this);
        // The priority picker is the priority view's slave, so selecting the priority view shows
        // the picker and deselecting it hides the picker.
        this.priorityView.setSlaveView(priorityPickView);

        rootView.findViewById(R.id.finishButton).setOnClickListener(new FinishListener(this));
        rootView.findViewById(R.id.cancelButton).setOnClickListener(new CancelListener(this));
        rootView.findViewById(R.id.addimg).setOnClickListener(new AddImgListener(this));

        Log.d(TAG, "data:" + data);
    }

    class FinishListener implements View.OnClickListener {
        final TagEditFragment fragment;

        FinishListener(TagEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Nothing is submitted until the user confirms in this dialog. Choosing cancel leaves
            // the form as it was.
            showFinishDialog(this, v);
        }

        final void showFinishDialog(TagEditFragment.FinishListener listener, View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.getActivity());
            builder.setMessage(R.string.btg_report_bug);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.btg_global_confirm, new FinishConfirmListener(listener));
            builder.setNegativeButton(R.string.btg_global_cancel, new FinishDismissListener(listener));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    class CancelListener implements View.OnClickListener {
        final TagEditFragment fragment;

        CancelListener(TagEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            showDiscardDialog(this, v);
        }

        /**
         * Confirming pops this page and drops whatever was entered. The negative button only
         * closes the dialog.
         */
        final void showDiscardDialog(TagEditFragment.CancelListener listener, View view) {
            AlertDialog.Builder builder = new AlertDialog.Builder(listener.fragment.getActivity());
            builder.setMessage(R.string.btg_report_discard_alert);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.btg_global_confirm, new CancelConfirmListener(listener));
            builder.setNegativeButton(R.string.btg_global_cancel, new CancelDismissListener(listener));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    class AddImgListener implements View.OnClickListener {
        final TagEditFragment fragment;

        AddImgListener(TagEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            addImage(this, v);
        }

        final void addImage(TagEditFragment.AddImgListener listener, View view) {
            listener.fragment.openAlbum();
        }
    }

    private void openAlbum() {
        // Opens the album with the current selection preselected and a limit of 6 images. GIFs are
        // capped at 10 * 1024 * 1024 = 10485760 bytes, while the cap for other images is
        // Integer.MAX_VALUE. A result replaces the whole selection rather than adding to it, and
        // errors are ignored, which leaves the selection unchanged.
        AlbumOptions option = AlbumManager
                .albumFor(this)
                .imageOptions()
                .selectMode(2)
                .maxSelection(6)
                .showPreviewEntry(false)
                .quality(1)
                .maxImageSize((long) Integer.MAX_VALUE)
                .maxGifSize(10 * 1024 * 1024L)
                .selected(selectedImages)
                .style(AlbumStyleBuilder.newDarkBuilder(getActivity()).build())
                .resultCallback(new AlbumCallback<ArrayList<AlbumItem>>() {

                    @Override
                    public void onResult(ArrayList<AlbumItem> items) {
                        selectedImages = items;
                        adapter.setImages(selectedImages);
                    }
                })
                .errorCallback(new AlbumCallback<String>() {

                    @Override
                    public void onResult(String errorString) {
                        // do nothing
                    }
                });
        option.start();
    }


    private void openPreview(int startIndex) {
        // With no images selected there is nothing to preview, so the call returns early.
        if(selectedImages == null || selectedImages.size()==0){
            return;
        }
        // Opens the preview on the current selection at the tapped position. Its result replaces
        // both the selection and the grid's images.
        AlbumPreviewOptions option = AlbumManager
                .previewFor(this)
                .checkable(true)
                .selected(selectedImages)
                .startPosition(startIndex)
                .style(AlbumStyleBuilder.newDarkBuilder(getActivity()).build())
                .resultCallback(new AlbumCallback<ArrayList<AlbumItem>>() {

                    @Override
                    public void onResult(ArrayList<AlbumItem> items) {
                        selectedImages = items;
                        adapter.setImages(selectedImages);
                    }
                });
        option.start();
    }

    static class CancelConfirmListener implements DialogInterface.OnClickListener {
        final TagEditFragment.CancelListener listener;

        CancelConfirmListener(TagEditFragment.CancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            listener.fragment.discard();
            dialog.dismiss();
        }
    }

    static class CancelDismissListener implements DialogInterface.OnClickListener {
        final TagEditFragment.CancelListener listener;

        CancelDismissListener(TagEditFragment.CancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Positive button of the finish dialog. It runs submit and then closes the dialog, even when a
     * blank description stopped the submit.
     */
    static class FinishConfirmListener implements DialogInterface.OnClickListener {
        final TagEditFragment.FinishListener listener;

        FinishConfirmListener(TagEditFragment.FinishListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            listener.fragment.submit();
            dialog.dismiss();
        }
    }

    static class FinishDismissListener implements DialogInterface.OnClickListener {
        final TagEditFragment.FinishListener listener;

        FinishDismissListener(TagEditFragment.FinishListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }


    final void discard() {
        // Pops this page off the host's stack without saving anything.
        host.pop();
    }

    final void submit() {
        String des = descriptionEdit.getText().toString();
        // A blank description blocks submission without any message. For example, "  " is not
        // empty but trims to length 0, so nothing is pushed.
        if (!TextUtils.isEmpty(des) && des.trim().length() != 0) {
            Bundle bundle = new Bundle();
            // The next page receives the entered values under these keys. "arrayList" holds null
            // when the album never returned a result.
            bundle.putInt("type", typeView.getType());
            bundle.putInt("priority", priorityView.getPriority());
            bundle.putString("des", des);
            bundle.putSerializable("arrayList", selectedImages);
            FragmentParams fragmentParams = FragmentParams.create(this, null, bundle, nextPage, false);
            fragmentParams.requestCode = 200;
            host.push(fragmentParams);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard opened from the description field, but only while a host context is
        // still available.
        if (getHostContext() != null) {
            ((InputMethodManager) getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(descriptionEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPagePause();
    }

    @Override
    public void onStateChanged(TagStateView state) {
        // Every call first deselects the current state. Clicking a different view then selects it,
        // while clicking the selected view again leaves none selected. For example, with
        // priorityView selected, tapping typeView hides the picker and selects typeView; tapping
        // typeView again deselects it and sets selectedState to null.
        if (null != selectedState) {
            selectedState.deselect();
        }
        if (selectedState != state) {
            selectedState = state;
            selectedState.select();
            // The keyboard is hidden when any view other than typeView becomes selected.
            if (selectedState != typeView) {
                host.hideSoftInput();
            }
        } else {
            selectedState = null;
        }
    }

    @Override
    public void onPriorityChanged(TagPriorityPickView view, int priority) {
        // Shows the chosen priority, then calls onStateChanged with priorityView. If priorityView
        // is the selected state, as it is after the tap that showed the picker, this toggles it
        // off and hides the picker.
        priorityView.setPriority(priority);
        onStateChanged(priorityView);
    }


}
