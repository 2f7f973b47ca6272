package app.net.intercept

import Aa.E_2
import Aa.F_2
import Aa.U_2
import Fa.f_2

class RequestInterceptor : F_2 {
    /**
     * Passes the chain's request on unchanged, and the cast requires the chain to be an f_2.
     */
    override fun intercept(chain: E_2): U_2 {
        val t = (chain as f_2)
        val req = t.e
        return t.b(req)
    }
}
