/*
 * Builds full page addresses by appending fixed page paths to the backend base URL.
 */
package brite.pandoraBox.constants

object AppConst {
    val URL_TERM = ApiConst.DOMAIN_NAME + "pages/term.html"
    val URL_REPORT = ApiConst.DOMAIN_NAME + "pages/report.html"
}
