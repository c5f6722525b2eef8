package com.jalsadex.hhcxg.notification

/**
 * 机会枚举软件事件
 */
enum class Opportunity {

    //软件初始化
    Init

}
