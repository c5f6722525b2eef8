/*
 * Office spreadsheet and word-processing MIME types for the browser package, including a second
 * xls form and the Word template type.
 */
package com.jalsadex.hhcxg.support_tech.browser

object MimeTypes {
    const val TYPE_XLS = "application/vnd.ms-excel"
    const val TYPE_XLS_1 = "application/x-excel"
    const val TYPE_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    const val TYPE_DOC = "application/msword"
    const val TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    const val TYPE_DOCX_1 = "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
}
