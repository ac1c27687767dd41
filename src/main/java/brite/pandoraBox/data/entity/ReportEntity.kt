package brite.pandoraBox.data.entity

/**
 * One report reason from assets/report_violation_reason.json; content is sent as the reason.
 */
data class ReportEntity(val content: String)
