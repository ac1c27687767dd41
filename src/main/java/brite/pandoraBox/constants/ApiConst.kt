package brite.pandoraBox.constants

object ApiConst {
    /**
     * Base URL of the backend, ending in "/". Set with the system property pandoraBox.domain;
     * by default it points at a server on this machine.
     */
    val DOMAIN_NAME: String = System.getProperty("pandoraBox.domain") ?: "http://127.0.0.1:8080/"

    /**
     * Sent as the apiKey part of every request. A placeholder: nothing checks it.
     */
    const val API_KEY = "pandoraBox-api-key"
}
