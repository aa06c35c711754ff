/*
 * Applies camera parameters by building a fresh operator chain on each applyParameters call and
 * running it against the given camera info. The chain holds five built-in operators that read
 * config, followed by any V1ParameterOperator entries that operateProvider supplies.
 */
package camera.wrapper.v1;

import app.camera.config.CameraConfig2;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;

import java.util.List;

public class CameraParamsConfigurator {

    /**
     * The same config object is handed to all five built-in operators, while operateProvider only
     * adds extra operators.
     */
    public CameraConfig config;
    public CameraConfig2 operateProvider;

    public CameraParamsConfigurator(CameraConfig config, CameraConfig2 operateProvider) {
        this.config = config;
        this.operateProvider = operateProvider;
    }

    public void applyParameters(CameraV1Info cameraInfo) {
        // A new chain is built on every call, so operators never pile up across repeated calls.
        V1ParameterChain operatorChain = new V1ParameterChain();
        operatorChain.addOperator(new FocusModeOperator(this, config));
        operatorChain.addOperator(new FlashModeOperator(this, config));
        operatorChain.addOperator(new PreviewSizeOperator(this, config));
        operatorChain.addOperator(new PictureSizeOperator(this, config));
        operatorChain.addOperator(new FpsRangeOperator(this, config));

        // A null or empty list adds nothing, leaving only the five built-in operators in the
        // chain.
        List<ConfigOperate> ops = operateProvider.getConfigOperates();
        if (ops != null && ops.size() > 0) {
            // 添加顺序逆序
            for (int i = ops.size() - 1; i >= 0; i--) {
                ConfigOperate configOperate = ops.get(i);
                // Entries of any other ConfigOperate type are skipped without notice. For example,
                // if ops is [A, B, C] and all are V1ParameterOperator, the chain receives C, then
                // B, then A, after the built-ins.
                if (configOperate instanceof V1ParameterOperator) {
                    operatorChain.addOperator((V1ParameterOperator) configOperate);
                }
            }
        }
        operatorChain.apply(cameraInfo);
    }

}
