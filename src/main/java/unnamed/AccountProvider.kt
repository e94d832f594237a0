/*
 * Holds one fixed account; currentAccount returns it on every call.
 */
package unnamed

class Account(val userId: Long)

class AccountProvider(private val account: Account) {
    fun currentAccount(): Account = account
}
