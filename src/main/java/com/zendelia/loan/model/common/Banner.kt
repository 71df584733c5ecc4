/*
 * Banner adds nothing to OperationBean; it only provides a separately named type.
 */
package com.zendelia.loan.model.common

class Banner : OperationBean()
