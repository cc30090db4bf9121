/*
 * Option case holding a present value; toString prints it as Some(value).
 */
package peltatra

data class Some<out A> (val value : A) : Option() {

    override fun toString(): String = "Some($value)"

}
