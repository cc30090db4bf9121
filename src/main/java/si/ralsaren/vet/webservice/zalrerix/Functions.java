/*
 * Groups generic callback interfaces. The IFunc variants return a result from zero, one or two
 * arguments, and the IAction variants return nothing.
 */
package si.ralsaren.vet.webservice.zalrerix;

public class Functions {
    public interface IFunc<Res> {
        /**
         * Of these interfaces, only this zero-argument one may throw checked exceptions.
         */
        Res Func() throws Exception;
    }

    public interface IFunc1<T, Res> {
        Res Func(T arg);
    }

    public interface IFunc2<T1, T2, Res> {
        Res Func(T1 arg1, T2 arg2);
    }

    public interface IAction {
        void Action();
    }

    public interface IAction1<T> {
        void Action(T arg);
    }
}
