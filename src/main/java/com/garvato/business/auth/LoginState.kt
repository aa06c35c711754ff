package com.garvato.business.auth

/**
 * One value covers both connection progress and login outcome.
 */
enum class LoginState {

    NotLogin,//初始状态
    Disconnect,//断开
    Connecting,//连接中
    Logining,//登录中
    Logined,//已登录
    Failed;//登录失败


}
