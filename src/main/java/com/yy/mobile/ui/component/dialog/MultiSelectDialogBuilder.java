package com.yy.mobile.ui.component.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.yy.mobile.ui.component.SelectableItem;
import com.yy.mobile.ui.component.action.ActivityAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that lists rows (guild members or friends) with a check box each, lets up to a given
 * number be checked and hands the checked rows to its confirm action.
 */
public class MultiSelectDialogBuilder {

    /** What the dialog's positive button does with the checked rows. */
    public interface ConfirmAction {
        void onConfirm(List<SelectableItem> selected);
    }

    private Activity activity;
    private String title;
    private String negativeText;
    private String positiveText;
    private List<SelectableItem> items = new ArrayList<>();
    private int maxSelection = Integer.MAX_VALUE;
    private ConfirmAction confirmAction;

    public static MultiSelectDialogBuilder getInstance() {
        return new MultiSelectDialogBuilder();
    }

    public MultiSelectDialogBuilder with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MultiSelectDialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public MultiSelectDialogBuilder negativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public MultiSelectDialogBuilder positiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /** The negative button cancels: it closes the dialog and picks nothing. */
    public MultiSelectDialogBuilder cancelAction(ActivityAction action) {
        return this;
    }

    public MultiSelectDialogBuilder items(List<SelectableItem> items) {
        this.items = items;
        return this;
    }

    public MultiSelectDialogBuilder maxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
        return this;
    }

    public MultiSelectDialogBuilder confirmAction(ConfirmAction confirmAction) {
        this.confirmAction = confirmAction;
        return this;
    }

    public AlertDialog show() {
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getData().getTitle();
        }
        final boolean[] checked = new boolean[titles.length];
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMultiChoiceItems(titles, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // A row past the limit is not checked.
                        if (isChecked && count(checked) > maxSelection) {
                            checked[which] = false;
                            ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        }
                    }
                })
                .setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<SelectableItem> selected = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                selected.add(items.get(i));
                            }
                        }
                        if (confirmAction != null && !selected.isEmpty()) {
                            confirmAction.onConfirm(selected);
                        }
                    }
                })
                .show();
    }

    private static int count(boolean[] checked) {
        int n = 0;
        for (boolean c : checked) {
            if (c) {
                n++;
            }
        }
        return n;
    }
}
