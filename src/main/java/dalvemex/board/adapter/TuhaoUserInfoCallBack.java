/*
 * Fills one tuhao chart row once user info arrives: on success it loads the user's face into the
 * portrait view and sets the nickname text; on error it only logs, leaving the row's portrait and
 * name as they were.
 */
package dalvemex.board.adapter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.dalvemex.model.DalveMexDataPool;
import com.garvato.business.dalvemex.view.adapter.TuhaoChartAdapter;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.databinding.ItemTuhaoHeartBinding;

public class TuhaoUserInfoCallBack implements DalveMexDataPool.UserInfoCallBack {

    public final TuhaoChartAdapter adapter;
    public final ItemTuhaoHeartBinding binding;

    public TuhaoUserInfoCallBack(TuhaoChartAdapter adapter, ItemTuhaoHeartBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onError(Throwable throwable) {
        MLog.error("TuhaoAdapter", "get user info error...");
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        FaceHelper.loadUserFace(userInfo, binding.portrait);
        binding.tuhaoNick.setText(userInfo.nickName);
    }
}
