/*
 * Lists the backend environments, each with a numeric key, a default base URL and a test flag; get
 * resolves a stored key to an environment, and only builds with BuildConfig.isTestable can get
 * anything but Production.
 */
package com.core.dto.enums

import com.lorsarix.BuildConfig

enum class AppEnvironment(val key: Int, val defaultUrl: String, @JvmField val test: Boolean) {
    //For developers purpose
    DrTest(0, "https://test.sitebackend.example/", true),
    DrDEV(1, "https://dev.sitebackend.example/", true),
    DrDEV2(2, "https://dev2.sitebackend.example/", true),
    DrDEV3(3, "https://dev3.sitebackend.example/", true),
    DrDEV4(4, "https://dev4.sitebackend.example/", true),
    DrDEV5(5, "https://dev5.sitebackend.example/", true),
    DrDEV6(6, "https://dev6.sitebackend.example/", true),
    DrDEV7(7, "https://dev7.sitebackend.example/", true),
    DrDEV8(8, "https://dev8.sitebackend.example/", true),
    PenTest(9,"https://pentest.sitebackend.example/", true),
    PRDCopy(10,"https://prdcopy.sitebackend.example/", true),
    PREProd(11,"https://www2018.mainportal.example/", true),
    Vagrant(12,"https://gce-kubernetes.sitebackend.example/", true),

    Production(13,"https://www.mainportal.example/", false);

    companion object {
        /**
         * Example: on a testable build get(5) returns DrDEV5 and an unknown key such as 42 falls
         * back to DrDEV; on any other build every key returns Production.
         */
        fun get(key: Int): AppEnvironment {
            return if (BuildConfig.isTestable) {
                values().firstOrNull { it.key == key } ?: DrDEV
            }else{
                Production
            }
        }
        fun getAllEnvironments(): List<AppEnvironment> {
            return values().asList()
        }
    }
}
