package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/** What the auth-failed page hands back. */
class AuthFailedResultBean : Serializable
