package com.example.alexl.dvceicd.http.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Four independent flags, all denied by default; observable for data binding.
 */
data class Permissions(
    var conf: Boolean = false,//配置权限（配置详情 配置编辑 解决方案状态修改 解决方案删除 共享配置 回滚配置）
    var dev: Boolean = false,//管理设备权限 （分组编辑 批量移动分组 审批设备申请 设备分组删除 分组设备管理员  设备删除）
    var owner: Boolean = false,//管理权限（分组用户编辑 所有者转移 分组用户删除 草稿发布 删除分组）
    var run: Boolean = false//运行权限（创建配置 运行）
    ): BaseObservable(), Serializable
