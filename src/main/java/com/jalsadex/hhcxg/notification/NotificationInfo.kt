/*
 * Holds the title and subtitle for the persistent notification in one process-wide instance; the
 * private constructor makes every caller share it, so a set is seen by every holder.
 */
package com.jalsadex.hhcxg.notification

class NotificationInfo private constructor() {

    companion object {

        private val instance: NotificationInfo = NotificationInfo()

        fun getInstance() = instance

    }


    //标题
    private var title = ""

    //子标题
    private var subTitle = ""

    fun getSubTitle() = subTitle
    fun setSubTitle(subTitle: String) {
        this.subTitle = subTitle
    }

    fun getTitle() = title
    fun setTitle(title: String) {
        this.title = title
    }

    override fun toString(): String {
        return """
           title : $title
           subTitle : $subTitle
        """
    }


}
