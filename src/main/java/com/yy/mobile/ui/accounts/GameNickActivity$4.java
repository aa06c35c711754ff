package com.yy.mobile.ui.accounts;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.garvato.business.strategy.IProtocol;

/**
 * Listener for the feedback dialog, where the user names a game that is missing.
 */
public class GameNickActivity$4 implements DialogManager.OkCancelMessageDialogListener {
   public final GameNickActivity activity;

   public GameNickActivity$4(GameNickActivity activity) {
      this.activity = activity;
   }

   public void onCancel() {
   }

   /**
    * Empty input only shows a hint. Otherwise the request is sent and the progress shows until
    * onFeedBackResult.
    */
   public void onOk(String title, String value) {
      if(FP.empty(value)) {
         this.activity.toast("您还没有填写游戏名称哦！");
      } else {
         CoreManager.getCore(IProtocol.class).saveFeedBack("1", value, CoreManager.getAuthCore().getUserId());
         this.activity.timeOutProgressDialog.showProcessProgress();
      }

   }
}
