/*
 * Maps a wire number to its BcConstant through forNumber, which yields null for numbers the enum
 * lacks.
 */
package app.proto.enummap;

import com.google.protobuf.Internal;
import com.yy.lorranex.model.pb.SyyyRpcService;

public final class BcConstantEnumMap implements Internal.EnumLiteMap<SyyyRpcService.BcConstant> {
    @Override
    public SyyyRpcService.BcConstant findValueByNumber(final int number) {
        return SyyyRpcService.BcConstant.forNumber(number);
    }
}
