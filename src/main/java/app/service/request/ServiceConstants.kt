/*
 * Declares an empty class with no members or constants.
 */
package app.service.request

class ServiceConstants
