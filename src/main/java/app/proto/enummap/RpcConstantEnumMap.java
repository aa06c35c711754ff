/*
 * Maps a wire number to its RpcConstant through forNumber, which yields null for numbers the enum
 * lacks.
 */
package app.proto.enummap;

import com.google.protobuf.Internal;
import com.yy.lorranex.model.pb.SyyyRpcService;

public final class RpcConstantEnumMap implements Internal.EnumLiteMap<SyyyRpcService.RpcConstant> {
    @Override
    public SyyyRpcService.RpcConstant findValueByNumber(final int number) {
        return SyyyRpcService.RpcConstant.forNumber(number);
    }
}
