package com.daltetor.openapi.protocol;

/**
 * 协议介面
 * IProtocol
 *
 */
public interface IProtocol<T> {
    /**
     * 解包
     *
     * @param data 数据
     * @return 包
     */
    Packet unpack(T data);

    /**
     * 打包
     *
     * @param packet 包
     * @return 数据
     */
    T pack(Packet packet);

    /**
     * 协议版本
     *
     * @return 版本
     */
    int version();
}
