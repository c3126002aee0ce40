package com.allaNor.siteView.ui

/**
 * Bundle key under which the run page argument is stored and read back.
 */
const val bundle_run_page = "bundle_run_page_key"
