/*
 * Drives the user-facing side of app updates: the check methods ask the update core for a check,
 * and the core answers through onUpdateResult, which picks a toast, a dialog or an install step
 * from the result. Three flags tie the flow together: isAutoCheck keeps background checks quiet
 * about errors and up-to-date results, downloadStarted records that the user accepted a download,
 * and isPaused drops every result that arrives while the activity is not in the foreground. Dialog
 * buttons start the download and keep UpdateNotification in step with it, and a Ready result after
 * acceptance goes straight to install.
 */
package com.yy.mobile.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.update.IUpdateClient;
import com.garvato.core.update.IUpdateCore;
import com.garvato.core.update.UpdateInfo;
import com.garvato.core.update.UpdateRequest;
import com.garvato.core.update.UpdateResult;

public class UpdateActivity extends BaseActivity implements IUpdateClient {
	private DialogManager promptDialog;
	private DialogManager updateDialog;
	/**
	 * Set only when the user presses a download button; each check method clears it, so a new
	 * check starts from the prompt again.
	 */
	private boolean downloadStarted = false;
	private boolean isAutoCheck = false;
	/**
	 * Set by onPause and onStop, cleared by onStart and onResume; while it is true, update results
	 * are ignored rather than queued.
	 */
	private boolean isPaused = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		promptDialog = getDialogManager();
		updateDialog = getDialogManager();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPaused = false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		isPaused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPaused = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		isPaused = true;
	}

	/**
	 * Background check: isAutoCheck keeps later error and up-to-date results silent until the user
	 * starts a download.
	 */
	public void checkAutoUpdate() {
		Logger2.info("WSHAO", "checkAutoUpdate");
		isAutoCheck = true;
		downloadStarted = false;
		CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Check, false);
	}
	public void checkUpdate() {
		Logger2.info("WSHAO", "checkUpdate");
		isAutoCheck = false;
		downloadStarted = false;
		CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.ManualCheck, false);
	}

	/**
	 * The same manual check as checkUpdate, with the force flag set to true in the request.
	 */
	public void checkForceUpdate(){
		Logger2.info("WSHAO", "checkForceUpdate");
		isAutoCheck = false;
		downloadStarted = false;
		CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.ManualCheck, true);
	}
	
	@Override
	public void onUpdateResult(UpdateResult result, boolean isForceUpdate) {

		// Results delivered between onPause or onStop and the next onStart or onResume are dropped
		// and never replayed.
		if(!isPaused){

			Logger2.info("WSHAO", "onUpdateResult:" + result + "  isForceUpdate:"+isForceUpdate);
			switch (result) {
				// Only manual and forced checks toast that a download is already running.
				case Updating: {
					if (!isAutoCheck) {
						Toast.makeText(getApplicationContext(), getString(R.string.download_updating), Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;

				// An auto check with no accepted download ends here silently; otherwise the retry
				// dialog (type 2) is shown.
				case DownloadError: {
					if (isAutoCheck && !downloadStarted)
						break;
					this.showUpdateDialog(Integer.valueOf(2), getString(R.string.download_error), false);
				}
				break;

				case InstallError: {
					if (isAutoCheck && !downloadStarted)
						break;
					this.showUpdateDialog(Integer.valueOf(2), getString(R.string.install_error), false);
				}
				break;

				// Only a manual or forced check tells the user they already have the latest
				// version.
				case Recent: {
					if (!isAutoCheck) {
						this.showUpdateDialog(Integer.valueOf(1), getString(R.string.update_recent), false);
					}
				}
				break;

				case Ready: {
					// Once the user has started a download, a ready package is installed straight
					// away. Otherwise the user is prompted, with the forced dialog when the
					// update is forced.
					if (downloadStarted) {
						UpdateNotification.instance().cancel();
						CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Install, false);
					} else {
						// Re-enters this method with NeedDownload so the same prompt logic runs;
						// isForceUpdate carries through, so a forced update still gets the
						// quit-or-download dialog.
						onUpdateResult(UpdateResult.NeedDownload, isForceUpdate);
					}

				}
				break;

				// Unlike DownloadError, a general error gets the plain OK dialog (type 1), which
				// has no retry button.
				case Error: {
					if (isAutoCheck && !downloadStarted)
						break;
					this.showUpdateDialog(Integer.valueOf(1), getString(R.string.download_error), false);
				}
				break;

				case NeedDownload: {
					UpdateInfo updateInfo = CoreManager.getCore(IUpdateCore.class).getUpdateInfo();
					// When the core has no update info, a fallback note is built so the dialog
					// still has text.
					if (updateInfo == null) {
						updateInfo = new UpdateInfo();
						updateInfo.setNote("程序需要更新！");
					}
					Logger2.info("WSHAO", "updateInfo.getNote():" + updateInfo.getNote());
					if (isForceUpdate) {
						Logger2.info("WSHAO", "showUpdateDialog--" + isForceUpdate);
						this.showUpdateDialog(Integer.valueOf(3), updateInfo.getNote(), isForceUpdate);
					} else {
						this.showUpdateDialog(Integer.valueOf(0), updateInfo.getNote(), isForceUpdate);
					}
				}
				break;

				case DownloadSuccess: {
					UpdateNotification.instance().cancel();
				}
				break;

				// The toast follows the same silence rule as the error cases, while the
				// notification text is changed only once a download is under way.
				case NetworkError: {
					if (!isAutoCheck || downloadStarted)
						checkNetToast();
					if (downloadStarted) {
						UpdateNotification.instance().setNotify(getContext().getString(com.prinoto.R.string.network_error));
					}
				}
				break;
			}

		}

	}

	@Override
	public void onUpdateProgress(long current, long total) {
	}

	/**
	 * updateType selects the dialog: 0 offers download or later, 1 is a plain acknowledgement, 3
	 * is the forced prompt whose cancel quits the app, and default covers 2 and any other value
	 * with download-again or later. Java matches case 3 exactly even though it is written after
	 * default.
	 */
	protected void showUpdateDialog(Integer updateType, String updateNote, boolean isForceUpdate) {
		switch (updateType) {
		case 0:
			updateDialog.showOkCancelDialog(updateNote, getString(R.string.download_now), getString(R.string.str_later), false,
					new DialogManager.OkCancelDialogListener() {

						@Override
						public void onCancel() {
							Logger2.info("WSHAO", "UpdateRequest.RemindLater");
							CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.RemindLater, false);
						}

						@Override
						public void onOk() {
							// Marking the download as user-started makes a later Ready install at
							// once and lets error results show dialogs even after an auto check;
							// the notification is pointed at MainActivity and set to 0% before the
							// download is requested 200 ms later on the handler.
							downloadStarted = true;
							UpdateNotification.instance().updateIntent();
							UpdateNotification.instance().setNotify(
									getContext().getString(R.string.download_start), "0%");
							getHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Download, false);
								}
							}, 200);
						}
					});

			break;
		case 1:
			promptDialog.showOkDialog(updateNote, true, new DialogManager.OkDialogListener() {
				@Override
				public void onOk() {

				}
			});
			break;
		default:
			updateDialog.showOkCancelDialog(updateNote, getString(R.string.download_again), getString(R.string.str_later), true,
					new DialogManager.OkCancelDialogListener() {

						@Override
						public void onCancel() {
							Logger2.info("WSHAO", "UpdateRequest.RemindLater");
							CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.RemindLater, false);
						}

						@Override
						public void onOk() {
							downloadStarted = true;
							UpdateNotification.instance().updateIntent();
							UpdateNotification.instance().setNotify(
									getContext().getString(R.string.download_start), "0%");
							getHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Download, false);
								}
							}, 200);
						}
					});
			break;
		case 3:
			// The prompt dialog is dismissed and its manager replaced, so the forced prompt is
			// shown from a fresh manager.
			if (promptDialog != null) {
				promptDialog.dismissDialog();
				promptDialog = getDialogManager();
			}
			promptDialog.showOkCancelDialog(updateNote, getString(R.string.download_now),
					getString(R.string.download_quit), false, new DialogManager.OkCancelDialogListener() {
						@Override
						public void onCancel() {
							Logger2.info("WSHAO", "UpdateRequest..quit");
							// Declining a forced update finishes the activity and then ends the
							// whole process with System.exit.
							UpdateActivity.this.finish();
							System.exit(0);
						}

						@Override
						public void onOk() {
							downloadStarted = true;
							// Covers the screen with a non-cancelable tip while the forced
							// download runs.
							CreateUpdateTipDialog(getString(R.string.downloading_tip));
							UpdateNotification.instance().updateIntent();
							UpdateNotification.instance().setNotify(
									getContext().getString(R.string.download_start), "0%");
							getHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									CoreManager.getCore(IUpdateCore.class).request(UpdateRequest.Download, false);
								}
							}, 200);
						}
					});
			break;
		}
	}

	public void CreateUpdateTipDialog(String mess) {

		// requestWindowFeature comes before setContentView, because Android accepts window
		// features only before the content is set; back and outside touches cannot dismiss this
		// dialog.
		Dialog progressDialog = getDialogManager().getDialog();
		Window window = progressDialog.getWindow();
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		progressDialog.setContentView(R.layout.layout_progress_dialog);
		TextView tip = (TextView) progressDialog.findViewById(R.id.tv_tip);
		tip.setText(mess);

		progressDialog.show();
	}
}
